import java.util.ArrayList;
import java.util.HashMap;

/**
 * The figures of one SVG document in document order, and those with an id by their id.
 */
public class SvgDiagram {
    private final ArrayList figures = new ArrayList();
    private final HashMap figuresById = new HashMap();

    public void addFigure(SvgFigure figure) {
        this.figures.add(figure);
        String id = figure.getStyle().getId();
        if (id != null && !id.isEmpty()) {
            this.figuresById.put(id, figure);
        }
    }

    public SvgFigure getFigureById(String id) {
        return (SvgFigure)this.figuresById.get(id);
    }

    public int getFigureCount() {
        return this.figures.size();
    }

    public SvgFigure getFigure(int index) {
        return (SvgFigure)this.figures.get(index);
    }
}

/** Opens or closes a status row's entry list. */
public class StatusRowAction implements Action {
    final Object source;
    final StatusRowPanel row;

    public StatusRowAction(StatusRowPanel row) {
        this(row, row);
    }

    public StatusRowAction(Object source, StatusRowPanel row) {
        this.source = source;
        this.row = row;
    }

    @Override
    public void execute() {
        this.row.setExpanded(!this.row.isExpanded());
    }
}

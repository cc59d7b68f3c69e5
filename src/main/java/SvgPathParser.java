/*
 * Turns an SVG path element's data into a figure on the diagram. The element's own transform is
 * combined with the parent's, the data is tokenized on commas and spaces, and the resulting path
 * is transformed, styled and added. The points attribute is read first, but a path element's d
 * attribute replaces it.
 */
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class SvgPathParser implements ElementHandler {

   @Override
   public void parse(SvgLoader loader, Element element, SvgDiagram diagram, SvgTransform parentTransform) throws SvgParseException {
      SvgTransform localTransform = SvgUtil.getTransform(element);
      SvgTransform transform = new SvgTransform(parentTransform, localTransform);
      String data = element.getAttribute("points");
      if(element.getNodeName().equals("path")) {
         data = element.getAttribute("d");
      }

      // When the data holds no M the path is null and the diagram is left unchanged.
      SvgPath path = parsePathData(element, new StringTokenizer(data, ", "));
      if(path == null) {
         return;
      }
      SvgStyle style = SvgUtil.getStyle(element);
      SvgShape shape = path.transform(transform);
      diagram.addFigure(new SvgFigure(4, shape, style, transform));
   }

   @Override
   public boolean accepts(Element element) {
      // Only path elements qualify, minus those whose sodipodi type is arc.
      return element.getNodeName().equals("path") && !"arc".equals(element.getAttributeNS("http://sodipodi.sourceforge.net/DTD/sodipodi-0.dtd", "type"))?true:false;
   }

   private static SvgPath parsePathData(Element element, StringTokenizer tokens) throws SvgParseException {
      int tokenIndex = 0;
      ArrayList points = new ArrayList();
      int pointCount = 0;
      int segmentCount = 0;
      SvgPath path = null;

      // Commands must be separate tokens: in "M 0 0 L 10 0 z" M starts a path at 0,0, L draws to
      // 10,0 and z closes it, while "M0,0" becomes tokens M0 and 0 and both are skipped. Only M,
      // L, C and z are recognised.
      while(tokens.hasMoreTokens()) {
         String token = tokens.nextToken();
         if(token.equals("L")) {
            path.lineTo(Float.parseFloat(tokens.nextToken()), Float.parseFloat(tokens.nextToken()));
         } else if(token.equals("z") && path != null) {
            path.close();
         } else if(token.equals("M")) {
            int moveFlag = 1;
            float startX = Float.parseFloat(tokens.nextToken());
            float startY = Float.parseFloat(tokens.nextToken());
            path = new SvgPath(startX, startY);
         } else if(token.equals("C")) {
            int curveFlag = 1;
            float control1X = Float.parseFloat(tokens.nextToken());
            float control1Y = Float.parseFloat(tokens.nextToken());
            float control2X = Float.parseFloat(tokens.nextToken());
            float control2Y = Float.parseFloat(tokens.nextToken());
            // SVG lists both control points before the end point; here the end point is read last
            // but passed to curveTo first.
            path.curveTo(Float.parseFloat(tokens.nextToken()), Float.parseFloat(tokens.nextToken()), control1X, control1Y, control2X, control2Y);
         }
      }

      return path;
   }
}

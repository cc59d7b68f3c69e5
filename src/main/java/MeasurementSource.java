/**
 * The contract for a resettable numeric reading, its limit and a layout listener.
 */
public interface MeasurementSource {
   void reset();

   double getValue();

   double getLimit();

   void setListener(LayoutData listener);
}

/**
 * Wraps a label entry of the context's label store. Up to version 13 most
 * accessors go through {@link ValueProxy} instead.
 */
public class LabelAccessor extends FeatureProxy {
   /**
    * Shared by all instances; getLabels reads it, and setLabels and clinitProxy replace it.
    */
   private static String[] labelCache;

   /**
    * Throughout this class, a version of 13 or below routes the call through a new ValueProxy over
    * the same value; later versions call LabelOps with the label store.
    */
   public void setLabel(String label) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setLabel(label);
      } else {
         LabelOps.setLabelValue(application.getContext().labelStore, this.value, label);
      }

   }

   /**
    * Returns the cached array itself, so any change to its elements is seen by every caller.
    */
   public static String[] getLabels() {
      return labelCache;
   }

   /**
    * No version branch: every version reads through LabelOps.
    */
   public boolean isEnabled4() {
      return LabelOps.isEnabledValue(application.getContext().labelStore, this.value);
   }

   public LabelAccessor(Object value) {
      super(value);
   }

   public float getStart() {
      return LabelOps.getStartValue(application.getContext().labelStore, this.value);
   }

   public float getEnd() {
      return LabelOps.getEndValue(application.getContext().labelStore, this.value);
   }

   /**
    * Reads the segment object straight from the label store for every version.
    */
   public BooleanPropertyAccessor getSegment() {
      return new BooleanPropertyAccessor(application.getContext().labelStore.readSegment(this.value));
   }

   /**
    * Up to version 13 the maximum range is ValueProxy's ratio.
    */
   public double getMaxRange() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.getValue()).getRatio();
      } else {
         return LabelOps.getMaxRangeValue(application.getContext().labelStore, this.value);
      }
   }

   /**
    * Up to version 13 the minimum range is ValueProxy's scale.
    */
   public float getMinRange() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.getValue()).getScale();
      } else {
         return LabelOps.getMinRangeValue(application.getContext().labelStore, this.value);
      }
   }

   /**
    * Weight uses a different threshold, 23. Versions 14 to 22 still use FeatureProxy's weight,
    * while the neighbouring accessors already use LabelOps.
    */
   @Override
   public void setWeight(float weight) {
      if (VersionInfo2.getVersion() >= 23) {
         application.getContext().labelStore.writeWeight(this.value, weight);
      } else {
         super.setWeight(weight);
      }
   }

   public void setReversed(boolean reversed) {
      LabelOps.setReversedValue(application.getContext().labelStore, this.value, reversed);
   }

   /**
    * Up to version 13 the distance is ValueProxy's delta.
    */
   public double getDistance() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.getValue()).getDelta();
      } else {
         return LabelOps.getDistanceValue(application.getContext().labelStore, this.value);
      }
   }

   /**
    * Up to version 13 the step count is ValueProxy's priority.
    */
   public int getStepCount() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.getValue()).getPriority();
      } else {
         return LabelOps.getStepCountValue(application.getContext().labelStore, this.value);
      }
   }

   /**
    * Up to version 13 the step size is ValueProxy's offset.
    */
   public float getStepSize() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.getValue()).getOffset();
      } else {
         return LabelOps.getStepSizeValue(application.getContext().labelStore, this.value);
      }
   }

   /**
    * Up to version 13 the range is written through ValueProxy.setOpacity.
    */
   public void setMaxRange(double range) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setOpacity(range);
      } else {
         LabelOps.setMaxRangeValue(application.getContext().labelStore, this.value, range);
      }

   }

   /**
    * Up to version 13 ValueProxy returns the BoundsProxy itself; later versions wrap the LabelOps
    * result in a new BoundsProxy.
    */
   public BoundsProxy getBounds() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.value).getBounds();
      } else {
         return new BoundsProxy(LabelOps.getBoundsValue(application.getContext().labelStore, this.value));
      }
   }

   /**
    * Replaces the cache with a new two-element array only when a cache is already set; a null
    * cache stays null.
    */
   static void clinitProxy() {
      if (getLabels() != null) {
         setLabels(new String[2]);
      }
   }

   /**
    * Stores the reference without copying, so later changes to the caller's array show through
    * getLabels.
    */
   public static void setLabels(String[] labels) {
      labelCache = labels;
   }

   public void setLooping(boolean looping) {
      LabelOps.setLoopingValue(application.getContext().labelStore, this.value, looping);
   }

   /**
    * Up to version 13 this writes ValueProxy's rate, while getRate reads ValueProxy's minimum
    * value.
    */
   public void setRate(double rate) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setRate(rate);
      } else {
         LabelOps.setRateValue(application.getContext().labelStore, this.value, rate);
      }

   }

   public double getRate() {
      if (VersionInfo2.getVersion() <= 13) {
         return new ValueProxy(this.getValue()).getMinimumValue();
      } else {
         return LabelOps.getRateValue(application.getContext().labelStore, this.value);
      }
   }

   /**
    * Up to version 13 the offset becomes ValueProxy's height.
    */
   public void setOffset(float offset) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setHeight(offset);
      } else {
         LabelOps.setOffsetValue(application.getContext().labelStore, this.value, offset);
      }

   }

   /**
    * Up to version 13 the scale becomes ValueProxy's width.
    */
   public void setScale(float scale) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setWidth(scale);
      } else {
         LabelOps.setScaleValue(application.getContext().labelStore, this.value, scale);
      }

   }

   public boolean isFlipped() {
      return LabelOps.isFlippedValue(application.getContext().labelStore, this.value);
   }

   /**
    * Up to version 13 the step count becomes ValueProxy's count.
    */
   public void setStepCount(int stepCount) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setCount(stepCount);
      } else {
         LabelOps.setStepCountValue(application.getContext().labelStore, this.value, stepCount);
      }

   }

   /**
    * Same threshold as setWeight: from version 23 on the value comes from the label store,
    * otherwise from FeatureProxy.
    */
   @Override
   public float getWeight() {
      if (VersionInfo2.getVersion() >= 23) {
         return application.getContext().labelStore.readWeight(this.value);
      } else {
         return super.getWeight();
      }
   }

   /**
    * Up to version 13 the distance becomes ValueProxy's angle.
    */
   public void setDistance(double distance) {
      if (VersionInfo2.getVersion() <= 13) {
         new ValueProxy(this.getValue()).setAngle(distance);
      } else {
         LabelOps.setDistanceValue(application.getContext().labelStore, this.value, distance);
      }

   }
}

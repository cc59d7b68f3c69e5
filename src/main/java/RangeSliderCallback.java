// Outside changes to the range setting move the slider's knobs.
class RangeSliderCallback implements Listener {
    final DualRangeSlider owner;

    RangeSliderCallback(DualRangeSlider owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        DualRangeSlider.refreshLayout(this.owner);
    }
}

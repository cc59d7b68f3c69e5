// Moves the slider's knob when its setting changes.
class KnobRefreshCallback implements Listener {
	final NumberSlider owner;

	KnobRefreshCallback(NumberSlider owner) {
		this.owner = owner;
	}

	@Override
	public void onChange() {
		NumberSlider.refreshKnob(this.owner);
	}
}

class CallbackForwarder
  implements Listener
{
  final Slider owner;

  CallbackForwarder(Slider slider)
  {
    this.owner = slider;
  }

  public void onChange()
  {
    Slider.refresh(this.owner);
  }
}

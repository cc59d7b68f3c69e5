import java.util.List;

public class LabelledValues
{
  public String label;
  public List values;

  public void sendTo(Output output)
  {
    output.print(this.label, (String[])this.values.toArray(new String[0]));
  }

  public LabelledValues(String label, List values)
  {
    this.label = label;
    this.values = values;
  }
}

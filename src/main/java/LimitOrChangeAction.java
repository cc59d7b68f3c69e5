public class LimitOrChangeAction extends Action2
{
    public LimitOrChangeAction(int amount, boolean flag)
    {
        this.amount = amount;
        this.flag = flag;
    }

    @Override
    public boolean dispatch()
    {
        Action2 action;

        // Amounts of zero and up go to LimitRequest. Negative amounts become a Change shifted by
        // 100, so -30 gives 70.
        if (amount >= 0)
        {
            action = new LimitRequest(amount, flag);
        }
        else
        {
            action = new Change(amount + 100, flag);
        }

        return action.dispatch();
    }

    private final boolean flag;
    private final int amount;
}

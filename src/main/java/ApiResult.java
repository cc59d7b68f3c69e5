// What a name-change reply tells UsernameChangePanel: its result and, on COOLDOWN, the time left.
public interface ApiResult {
   ResultCode getStatus();

   long getRemainingMillis();
}

/**
 * The auth endpoint's answer.
 */
public class AuthResponse extends ApiResponse {
}

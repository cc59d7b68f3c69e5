/**
 * A JSON request body for JsonHttpClient; subclasses mark the fields to send with @Expose.
 */
public abstract class ApiRequest {
}

import com.google.gson.annotations.Expose;

/**
 * The JSON envelope of the HTTP services: whether the call succeeded, its data, and the error
 * text when it did not. A request that fails before an answer arrives gets an unsuccessful one.
 */
public class ApiResponse<T> {
    @Expose
    private boolean successful;
    @Expose
    private T data;
    @Expose
    private String error;

    public ApiResponse() {
    }

    public ApiResponse(boolean successful, T data, String error) {
        this.successful = successful;
        this.data = data;
        this.error = error;
    }

    public static ApiResponse failure(String error) {
        return new ApiResponse(false, null, error);
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public T getData() {
        return this.data;
    }

    public String getError() {
        return this.error;
    }
}

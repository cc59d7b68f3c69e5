public enum ResponseStatus {
    SUCCESS
}

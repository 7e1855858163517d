package unnamed;

/* Where a remote call's outcome goes: its result, or the exception it failed with. */
public interface TaskCompletion {
    void setResult(Object result);

    void setException(Exception exception);
}

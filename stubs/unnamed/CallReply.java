/*
 * Stand-in for the Flutter engine's reply to one method call: it keeps what the handler answered
 * for the caller on the Dart side.
 */
package unnamed;

public final class CallReply implements CallResult {
    public Object result;
    public String errorCode;
    public String errorMessage;
    public boolean notImplemented;

    public void success(Object result) {
        this.result = result;
    }

    public void error(String code, String message, Object details) {
        this.errorCode = code;
        this.errorMessage = message;
    }

    public void notImplemented() {
        this.notImplemented = true;
    }

    @Override
    public String toString() {
        if (notImplemented) return "notImplemented";
        if (errorCode != null) return "error " + errorCode + ": " + errorMessage;
        return "success " + result;
    }
}

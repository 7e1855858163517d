package unnamed;

/** Base of the requests, such as CloseRequest. */
public abstract class BaseRequest {
}

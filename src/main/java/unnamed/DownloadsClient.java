package unnamed;

/* The client a remote call completes. */
public interface DownloadsClient {
}

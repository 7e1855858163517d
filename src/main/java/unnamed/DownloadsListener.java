package unnamed;

/* The listener a callback stub reports to. */
public interface DownloadsListener {
}

/*
 * The workmanager host API that WorkmanagerPlugin implements: COMPANION is its companion, which
 * sets the API up on a messenger.
 */
package unnamed;

public interface WorkmanagerHostApi {
    HostApiSetup COMPANION = new HostApiSetup();
}

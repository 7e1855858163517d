/*
 * The workmanager host API that WorkmanagerPlugin implements; V is its companion, which sets the
 * API up on a messenger.
 */
package unnamed;

public interface kc2 {
    jc2 V = new jc2();
}

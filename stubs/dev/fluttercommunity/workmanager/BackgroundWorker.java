/*
 * Stand-in for the workmanager plugin's background worker, which is not served; WorkmanagerPlugin
 * names it only as a field type.
 */
package dev.fluttercommunity.workmanager;

public class BackgroundWorker {
}

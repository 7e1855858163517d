/*
 * The app's activity; all of its behaviour comes from BaseActivity.
 */
package at.selnetec.mom_watch;

import unnamed.BaseActivity;

public final class MainActivity extends BaseActivity {
}

// Stand-in for androidx.multidex (served only as an AAR): the JVM needs no multidex loading.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}

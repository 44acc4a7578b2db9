// Plain stand-in for Flutter's DartExecutor: no Dart code runs on the JVM.
package io.flutter.embedding.engine.dart;

public class DartExecutor {

    /**
     * Does nothing here, while Flutter runs the given entrypoint.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }

    public static class DartEntrypoint {

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}

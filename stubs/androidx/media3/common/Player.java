package androidx.media3.common;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3's player interface; here it holds only the player commands' type. */
public interface Player {

    /** Stand-in for the player commands: a set of command numbers, made by {@link Builder}. */
    final class Commands {

        private final Set<Integer> commands;

        private Commands(Set<Integer> commands) {
            this.commands = commands;
        }

        public boolean contains(int command) {
            return commands.contains(command);
        }

        public static final class Builder {

            private final Set<Integer> commands = new HashSet<>();

            public Builder add(int command) {
                // Adding after build is allowed here, while media3's builder throws
                // IllegalStateException once build has run.
                commands.add(command);
                return this;
            }

            public Commands build() {
                return new Commands(new HashSet<>(commands));
            }
        }
    }
}

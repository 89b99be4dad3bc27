package g0;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3's player commands: a set of command numbers, made by {@link b_2.a_2}. */
public final class N_2 {

    private final Set<Integer> commands;

    private N_2(Set<Integer> commands) {
        this.commands = commands;
    }

    public boolean contains(int command) {
        return commands.contains(command);
    }

    /** Stand-in for {@code Player.Commands}' nesting. */
    public static final class b_2 {

        private b_2() {
        }

        /** Stand-in for the commands builder. */
        public static final class a_2 {

            private final Set<Integer> commands = new HashSet<>();

            /** Add a command. */
            public a_2 a(int command) {
                commands.add(command);
                return this;
            }

            /** Build. */
            public N_2 f() {
                return new N_2(new HashSet<>(commands));
            }
        }
    }
}

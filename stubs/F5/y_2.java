package F5;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/**
 * Stand-in for Guava's immutable list, which the Kotlin code names raw; hands on to
 * {@link ImmutableList}.
 */
public final class y_2 extends AbstractList<Object> {

    private final ImmutableList<Object> items;

    private y_2(ImmutableList<Object> items) {
        this.items = items;
    }

    public static a_2 r() {
        return new a_2();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Stand-in for {@code ImmutableList.Builder}. */
    public static final class a_2 {

        private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

        public a_2 a(Object element) {
            builder.add(element);
            return this;
        }

        public y_2 k() {
            return new y_2(builder.build());
        }
    }
}

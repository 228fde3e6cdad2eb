// Stand-in for a renamed androidx.appcompat class: a holder whose field c carries the task it was given.
package androidx.appcompat.widget;

public class a2_2 {
    public final Object c;

    public a2_2(Object c) {
        this.c = c;
    }
}

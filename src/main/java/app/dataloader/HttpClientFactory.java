package app.dataloader;

import java.io.PrintStream;

public class HttpClientFactory {
    /** Prints the label in builder followed by value. */
    public static void print(StringBuilder builder, String value, PrintStream out) {
        out.println(builder.append(value));
    }
}

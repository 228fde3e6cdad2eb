package refs;

/** A reference value of server JO. */
public class ServerRefJo {
    public static int value;
}

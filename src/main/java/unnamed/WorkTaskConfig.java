/*
 * A mutable holder pairing a name with a value of type androidx.work.c; both fields are public and
 * start null.
 */
package unnamed;

public class WorkTaskConfig
{
    public String name;
    public androidx.work.c inputData;
}

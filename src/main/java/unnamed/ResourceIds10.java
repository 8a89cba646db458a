package unnamed;

/** View ids of the timeline's period results (layout results), as their binding names them. */
public final class ResourceIds10 {

    public static final int firstValue = R.id.firstValue;
    public static final int secondValue = R.id.secondValue;
    public static final int thirdValue = R.id.thirdValue;
    public static final int separator = R.id.separator;
    public static final int fourthValue = R.id.fourthValue;
    public static final int fifthValue = R.id.fifthValue;
    public static final int sixthValue = R.id.sixthValue;
    public static final int seventhValue = R.id.seventhValue;
    public static final int eighthValue = R.id.eighthValue;
    public static final int ninthValue = R.id.ninthValue;
}

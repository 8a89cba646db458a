package unnamed;

/** View ids of the timeline graph's bars and of the workout filter's rows, as their bindings name them. */
public final class st4 {

    public static final int A = R.id.A;
    public static final int A0 = R.id.A0;
    public static final int B = R.id.B;
    public static final int C = R.id.C;
    public static final int D = R.id.D;
    public static final int E = R.id.E;
    public static final int F = R.id.F;
    public static final int G = R.id.G;
    public static final int H = R.id.H;
    public static final int I = R.id.I;
    public static final int J = R.id.J;
    public static final int L = R.id.L;
    public static final int b = R.id.b;
    public static final int h = R.id.h;
    public static final int i = R.id.i;
    public static final int j = R.id.j;
    public static final int r0 = R.id.r0;
    public static final int m = R.id.m;
    public static final int X = R.id.X;
    public static final int Z = R.id.Z;
    public static final int c0 = R.id.c0;
    public static final int o0 = R.id.o0;
}

/*
 * Callback interface with four methods: one takes no argument, and the others take a close status,
 * metadata, or a response of type RespT.
 */
package unnamed;

public interface dr2<RespT> {
    void a();

    void b(gm6 closeStatus);

    void c(rr3 metadata);

    void f(RespT response);
}

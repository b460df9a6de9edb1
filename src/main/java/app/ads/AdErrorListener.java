package app.ads;

public class AdErrorListener extends q2.b_2 {

    @Override
    public void g(q2.j_2 adError) {
        String message = adError.b;
    }
}

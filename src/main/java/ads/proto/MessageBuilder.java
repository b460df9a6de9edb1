package ads.proto;

public class MessageBuilder {
    public final int kind;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }
}

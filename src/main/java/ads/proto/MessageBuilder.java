/*
 * Builder class whose constructor takes a kind number and stores nothing.
 */
package ads.proto;

public class MessageBuilder {
    public MessageBuilder(int kind) {
    }
}

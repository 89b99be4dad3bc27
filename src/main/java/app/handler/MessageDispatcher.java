package app.handler;

/**
 * Hands each message to its handler: with a responder as a request, without one as a notification.
 */
public final class MessageDispatcher {

    private final MessageHandler handler;

    public MessageDispatcher(MessageHandler handler) {
        this.handler = handler;
    }

    public void dispatch(Object msg, Responder responder) {
        if (responder != null) {
            handler.handleRequest(msg, responder);
        } else {
            handler.handleNotification(msg);
        }
    }
}

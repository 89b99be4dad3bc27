package app.handler;

import kotlin.jvm.internal.Intrinsics;

import t2.a_2;

/**
 * Message handler that does not support requests; subclasses handle notifications.
 */
public abstract class RequestHandler implements MessageHandler {

    /**
     * Final so no subclass can accept requests; every request gets an error reply and a log line.
     */
    @Override
    public final void handleRequest(Object msg, Responder responder) {
        // The responder is checked first because the error must be sent through it.
        Intrinsics.checkNotNullParameter(responder, "responder");
        responder.error("Request is not supported");
        a_2.m(MessageDispatcher.class.getSimpleName(), "Request is not supported");
    }

}

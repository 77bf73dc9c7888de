package com.ixdefen.jobs.events;

/**
 * Registered on the event bus by the main mod class. It holds no handlers: the command checks for
 * cuffed, jailed and muted players live in JobEvents.
 */
public class CommandsEventHandler {

}

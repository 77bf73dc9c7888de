package com.ixdefen.jobs.proxy;

/**
 * Dedicated server side. It has no screens or models, so every client-only call keeps the empty
 * body from CommonProxy.
 */
public class ServerProxy extends CommonProxy
{
}

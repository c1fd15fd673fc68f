package org.dorvitor.request;

/**
 * The context in which resolution of a request's target is performed. Implemented by the kernel.
 */
public interface IRequestor
{
}

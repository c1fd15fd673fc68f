package org.dorvitor.request;

/**
 * The headers passed to a request, effectively read-only. Implemented by the kernel.
 */
public interface IRequestResponseFields
{
}

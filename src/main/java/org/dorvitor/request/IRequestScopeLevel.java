package org.dorvitor.request;

/**
 * The request scope level of a request, i.e. the scope of its response. Implemented by the kernel.
 */
public interface IRequestScopeLevel
{
}

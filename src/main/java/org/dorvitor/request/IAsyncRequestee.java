package org.dorvitor.request;

/**
 * Something that takes requests asynchronously, such as a space.
 */
public interface IAsyncRequestee
{
}

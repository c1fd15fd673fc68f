package org.dorvitor.urii;

/**
 * Only toString is declared, so the network syntax string is the whole contract an identifier
 * offers to callers.
 */
public interface IIdentifier
{

    /**
     * @return - a network syntax representation of the identifier (suitable for notifying via a socket or REST web service).
     */
    String toString();

}

package org.dorvitor.urii;

/**
 * This interface defines a representation of a 
 * throwable (generally an exception). 
 *
 */
public interface IDorviTorThrowable
{
	/**
	 * Return the identifier associated with this throwable representation.
	 * For exceptions this is generally the URI identifier associated with 
	 * the (deepest) resource whose creation eventually sent the throw. For non-exception
	 * throws your own implementations of this interface may make different choices.
	 * 
	 * @return - an Identifier associated with throw
	 */
	String getId();

	/**
	 * Return the borderId of the deepest throw in the cause chain 
	 * @return - an Identifier associated with a borderId
	 */
	String getDeepestId();

	/**
	 * Return the message of the deepest throw in the cause chain
	 * @return - a message associated with a borderId
	 */
	String getDeepestMessage();
	
	/**
	 * Return whether the rendering of the exception should show the native nestedThrowables.
	 * 
	 * Any security related exception string should be filtered before returning. This value
	 * is intended to be asserted system-wide indicating from the deployment descriptor whether
	 * exceptions should be rendered in their native form. 
	 * 
	 * @return - true if native string should be shown, false otherwise.
	 */
	boolean showNativeStack();
	
	/**
	 * Return the string representation of this throw. 
	 * 
	 * Plesae be aware that this method may be invoked frequently within 
	 * management tooling and it should be written with performance in mind
	 * to minimise processing impact. Ideally, for example, these expensive renderers
	 * would post resolve a representation if the fully rendered form was absolutely required.
	 * 
	 * @return - a String representation of the throw
	 */
	String toString();
}

package org.dorvitor.request;

import org.dorvitor.urii.IIdentifier;

/**
 * The primary interface for creating logical requests for computations and sub-requests from within
 * those computations.
 * <p/>
 * An instance of this interface also declares all of the request context parameters such as
 * verb, parent request, request priority, request scope and so-on.
 *
 */
public interface IRequest
{
		/**
		 * REQUEST VERB: Get the resolved physical instance of this URI. Legal return values are
		 * IReadableBinaryStreamResource or IReadWriteBinaryStreamResource.
		 */
		public final static int VERB_SOURCE=0x01;

		/**
		 * REQUEST VERB: Get a rendered representation of the logical result as an IWritableBinaryStreamResource
		 */
		public final static int VERB_SINK=0x02;

		/**
		 * REQUEST VERB: Do the identifier exist. Legal return values are TRUE or FALSE.
		 */
		public final static int VERB_EXISTS=0x04;

		/**
		 * REQUEST VERB: Destroy the logical value of the identifier in the current request scope. This is a destructor that cleans
		 * up all values cached in parent scopes. This destructor is executed on last-use resources when the scope in which they are
		 * created is decomissioned.
		 */
		public final static int VERB_DELETE=0x08;
		/**
		 * REQUEST VERB: Create a new logical instance of an identifier. This is a constructor.
		 */
		public final static int VERB_NEW=0x10;
		/**
		 * REQUEST VERB: Transrept from one representation (specified) to (requested) another.
		 */
		public final static int VERB_TRANSREPT=0x20;
		/**
		 * REQUEST VERB: Create a representation of the fragment value.
		 */
		public final static int VERB_FRAGMENT=0x40;
		/**
		 * REQUEST VERB: Resolve the grammar based accessor for a URI, use this result to access the resource.
		 */
		public final static int VERB_RESOLVE=0x80;
		/**
		 * REQUEST VERB: Get the infocoySet associated with this resource.
		 */
		public final static int VERB_META=0x100;

		/**
		 * SPECIAL REQUEST VERB MASK: Enable all available verbs except FRAGMENT and RESOLVE.
		 */
		public final static int VERB_ALL=VERB_SOURCE|VERB_SINK|VERB_EXISTS|VERB_DELETE|VERB_NEW|VERB_TRANSREPT|VERB_META;

		/**
		 * Priorities form an ordered range from PRIORITY_MIN (0) through PRIORITY_STD (1) to
		 * PRIORITY_MAX (2), matching the values described for HEADER_PRIORITY. Unlike the verbs,
		 * these are plain ordinals rather than bit flags, so they must not be combined with "|"
		 * and a comparison such as priority > PRIORITY_STD keeps its meaning only while the values
		 * stay in ascending order.
		 */
		public final static int PRIORITY_MIN=0;
		/**
		 * PRIORITY_STD is the middle value, so a single step in either direction reaches the
		 * minimum or the maximum; adding a level between existing ones means renumbering, since
		 * getPriority returns the raw int and callers may compare it numerically.
		 */
		public final static int PRIORITY_STD=1;
		/**
		 * PRIORITY_MAX is the upper bound of the range. Values above 2 or below 0 fall outside
		 * every named level, so code that switches on these constants sees nothing that matches
		 * them.
		 */
		public final static int PRIORITY_MAX=2;

		/**
		 * Do not propagate up the request dependency graph when request is assembled.
		 */
		public final static String HEADER_FORGET_DEPENDENCIES="forget-dependencies";
		/**
		 * Request priority :: 0=low, medium=1 and high=2
		 */
		public final static String HEADER_PRIORITY = "priority";
		/**
		 * Never use cached values for the root level representation
		 */
		public final static String HEADER_NO_CACHE = "no-cache";
		/**
		 * Exclude all listed dependent spaces (comma separated) for this request
		 */
		public final static String HEADER_EXCLUDE_DEPENDENCIES = "exclude-dependencies";

		/**
		 * An IIdentifier to be resolved and enforced into
		 * a physically accessible grammar
		 */
		public final static int TYPE_RESOLVE_REQUEST=0;

		/**
		 * An array of spaces that are to be explicitly excluded during resolution
		 */
		public final static int TYPE_RESOLVE_EXCLUDED_SPACES=1;

		/**
		 * A flag used to debug resolution, causes exception to be thrown mentioning resolution details
		 */
		public final static int TYPE_RESOLVE_DEBUG = 2;

		/**
		 * The attachment that contains the value/response to a request.
		 * The value is valid if it is either an IRepresentation or an
		 * Exception. Any other type will cause the system to wrap the
		 * value in a ConicExceptionRepresentation.
		 */
		public final static int TYPE_SOURCED_RESPONSE=0;
		
		/**
		 * The attachment that contains the request.
		 * This is either a StatedScriptRequest or
		 * a StatedAccessorRequest.
		 */
		public final static int TYPE_QUALIFYING_REQUEST=0;
		/**
		 * Once a request has been fully dereferenced and resulved
		 * this attachment will contain the resolved endpoint such
		 * as a java accessor object. 
		 */
		public final static int TYPE_RESOLVED_ENDPOINT_IDENTIFIER=1;

    /**
     * Get the URI target identifier for this request. This may returned unchanged to a caller if the
     * request is processed by transreptor
     *
     * @return - identifier contained in request
     */
    IIdentifier getIdentifier();

    /**
     * @return - verb that is requested (Verb)
     */
    int getVerb();

    /**
     * @return - the request scope level (i.e. the scope of the response)
     */
    IRequestScopeLevel getRequestScope();

    /**
     * @return - the result type required from the answerer (i.e. the representation)
     */
    Class getRepresentationClass();

    /**
     * @return - the priority requested (i.e. the processing priority)
     */
    int getPriority();

    /**
     * @return - the parent request if there is one or null if this is the root request
     */
    IRequest getParent();

    /**
     * @return - the context in which resolution of the target should be performed
     */
    IRequestor getRequestor();

    /**
     * @return - the headers passed to the request. Return value is effectively read-only.
     */
    IRequestResponseFields getHeaders();

    /**
     * @param aType - value type for which the value will be returned
     *                  IValueType.VALUE_REP_PRIMARY,IValueType.VALUE_REP_SECONDARY
     *                  or other system defined IAttachmentTypes. Do not confuse with ARG#
     *                  TYPE_QUALIFYING_REQUEST for passing qualifiers
     * @return - the value stored for the given type
     */
    Object getValue(int aType);

    /**
     * @return - the values passed as qualifiers to the request. Return value is effectively read-only.
     */
    Object[] getValues();
    
}

/*
 * Declares an ApacheDS bootstrap producer for DIT content rules whose produce step calls no
 * callback, so it adds no content rules.
 */
package net.valvilix;

import javax.naming.NamingException;

import org.apache.directory.server.core.schema.bootstrap.AbstractBootstrapProducer;
import org.apache.directory.server.core.schema.bootstrap.BootstrapRegistries;
import org.apache.directory.server.core.schema.bootstrap.ProducerCallback;
import org.apache.directory.server.core.schema.bootstrap.ProducerTypeEnum;

public class SshPublicKeysDitContentRuleProducer extends AbstractBootstrapProducer {

	public SshPublicKeysDitContentRuleProducer() {
		// The type given to the superclass marks this as the DIT content rule producer.
		super(ProducerTypeEnum.DIT_CONTENT_RULE_PRODUCER);
	}

	/**
	 * Returns at once, leaving registries and cb untouched.
	 */
	@Override
	public void produce(BootstrapRegistries registries, ProducerCallback cb)
			throws NamingException {
	}
}

/*
 * Declares an ApacheDS bootstrap producer for object factories whose produce step calls no
 * callback, so it adds no object factories.
 */
package net.valvilix;

import javax.naming.NamingException;

import org.apache.directory.server.core.schema.bootstrap.AbstractBootstrapProducer;
import org.apache.directory.server.core.schema.bootstrap.BootstrapRegistries;
import org.apache.directory.server.core.schema.bootstrap.ProducerCallback;
import org.apache.directory.server.core.schema.bootstrap.ProducerTypeEnum;

public class SshPublicKeysObjectFactoryProducer extends AbstractBootstrapProducer {

	public SshPublicKeysObjectFactoryProducer() {
		// The type given to the superclass marks this as the object factory producer.
		super(ProducerTypeEnum.OBJECT_FACTORY_PRODUCER);
	}

	/**
	 * Returns at once, leaving registries and cb untouched.
	 */
	@Override
	public void produce(BootstrapRegistries registries, ProducerCallback cb)
			throws NamingException {
	}
}

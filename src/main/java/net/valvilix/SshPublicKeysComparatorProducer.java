/*
 * Declares an ApacheDS bootstrap producer for comparators whose produce step hands nothing to the
 * callback, so it registers no comparators.
 */
package net.valvilix;

import javax.naming.NamingException;

import org.apache.directory.server.core.schema.bootstrap.AbstractBootstrapProducer;
import org.apache.directory.server.core.schema.bootstrap.BootstrapRegistries;
import org.apache.directory.server.core.schema.bootstrap.ProducerCallback;
import org.apache.directory.server.core.schema.bootstrap.ProducerTypeEnum;

public class SshPublicKeysComparatorProducer extends AbstractBootstrapProducer {

	public SshPublicKeysComparatorProducer() {
		// The type given to the superclass marks this as the comparator producer.
		super(ProducerTypeEnum.COMPARATOR_PRODUCER);
	}

	/**
	 * Returns at once, touching neither registries nor cb.
	 */
	@Override
	public void produce(BootstrapRegistries registries, ProducerCallback cb)
			throws NamingException {
	}
}

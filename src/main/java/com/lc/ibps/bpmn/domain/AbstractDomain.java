package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.persistence.entity.AbstractPo;
import com.lc.ibps.bpmn.repository.AbstractRepository;

import java.util.UUID;

/** A record with the writes of its repository. */
public abstract class AbstractDomain<P extends AbstractPo> {

	private final AbstractRepository<P> repository;
	private final P data;

	protected AbstractDomain(AbstractRepository<P> repository, P data) {
		this.repository = repository;
		this.data = data;
	}

	// Inserts the record with a new id when it has none, else updates the row with its id.
	public void save() {
		// Null and the empty string both count as no id, so both lead to an insert.
		if (BeanUtils.isEmpty(data.getId())) {
			// The id is set before the insert, so data carries it afterwards.
			data.setId(UUID.randomUUID().toString());
			repository.insert(data);
		} else {
			repository.update(data);
		}
	}

	public void deleteByIds(String... ids) {
		repository.deleteByIds(ids);
	}

}

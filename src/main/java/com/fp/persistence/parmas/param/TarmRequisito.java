/*
 * JPA entity mapped to table TARMREQUISITO, keyed by a String id in CREQUISITO whose value the
 * generator declared on pk supplies on insert. It has a required nombre and optional
 * descripcioncorta and active columns. The static find loads a row by id through the caller's
 * EntityManager. Identity follows the id alone: equals compares pk values, and hashCode is derived
 * from pk and cached on first call. An @Version column lets JPA detect concurrent updates.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity(name = "TarmRequisito")
@Table(name = "TARMREQUISITO")
public class TarmRequisito extends AbstractDataTransport implements java.io.Serializable,HibernateBean,java.lang.Cloneable, Log {

	@Transient
	private int					hashValue = 0;

	private static final long	serialVersionUID	= 1L;

	/**
	 * The id is assigned by the seq_id generator named here, which runs the configured strategy
	 * class with these four parameters. Because the column is not updatable, the id cannot change
	 * after insert.
	 */
	@Id
	@Column(name = "CREQUISITO", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id",
					  strategy = "com.fp.general.keygen.SequenceKey",
					  parameters = {
							@Parameter(name = "name", value = "CREQUISITO"),
							@Parameter(name = "type", value = "java.lang.String"),
							@Parameter(name = "fill", value = "0"),
							@Parameter(name = "length", value = "6"),
					  }
	)
	@GeneratedValue(generator = "seq_id")
	private String	pk;

	// Columns --
	@Column(name = "NOMBRE", nullable = false)
	private String	nombre;

	// Columnas Version
	@Version
	@Column(name = "RECORDVERSION", nullable = true)
	private Integer	recordversion;

		@Column(name = "DESCRIPCIONCORTA", nullable = true)
		private String	descripcioncorta;

		@Column(name = "ACTIVE", nullable = true)
		private String	active;
	/**
	 * Default constructor.
	 */
	public TarmRequisito() {
		super();
	}

	/**
	 * Constructor with all elements, also if theres any null.
	 */
	public TarmRequisito( String pPk , String pNombre ) {
		// Chains to the default constructor, then sets id and name, leaving descripcioncorta,
		// active and the version null.
		this();
		this.pk = pPk;
		this.nombre = pNombre;
	}

	/**
	 * Returns null when no row has this id. pKey must be of the id type, String, or the
	 * EntityManager rejects it with IllegalArgumentException.
	 */
	public static TarmRequisito find( EntityManager pEntityManager , Object pKey ) throws Exception {

		TarmRequisito obj = ( TarmRequisito ) pEntityManager.find( TarmRequisito.class , pKey );
		return obj;
	}

	public String getPk() {
		return this.pk;
	}

	public void setPk( String pPk ) {
		this.pk = pPk;
	}

	public String getNombre() {
		return this.nombre;
	}

	public void setNombre( String pNombre ) {
		this.nombre = pNombre;
	}

	public Integer getRecordversion() {
		return this.recordversion;
	}

	public void setRecordversion( Integer pRecordversion ) {
		this.recordversion = pRecordversion;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (! (rhs instanceof TarmRequisito)) {
			return false;
		}
		TarmRequisito that = ( TarmRequisito ) rhs;
		// Instances without an id are never equal to anything, so two unsaved objects with the
		// same data stay distinct.
		if (this.getPk() == null || that.getPk() == null) {
			return false;
		}
		return this.getPk().equals(that.getPk());
	}

	public int hashCode() {
		// The hash is computed once and cached, and the initial 17 is overwritten in both
		// branches. An object hashed before its id is set keeps the inherited hash afterwards, so
		// it should go into hash-based collections only after pk is set.
		if (hashValue == 0) {
			int result = 17;
			if (this.getPk() == null) {
				result = super.hashCode();
			} else {
				result = this.getPk().hashCode();
			}
			this.hashValue = result;
	    }
		return this.hashValue;
	}

	public java.lang.String toString() {
		// Uses the same reflective dump as the key classes but without the pk. prefix. For
		// example, pk "A" and nombre "B" yield pairs such as pk=A;nombre=B;recordversion=null; in
		// whatever order the fields are returned.
		java.lang.reflect.Field fs[] = this.getClass().getDeclaredFields();
		java.lang.String data = "";
		for (java.lang.reflect.Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0 && (
						name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0))  {
					data += name + "=" + f.get(this) + ";";
				}
			} catch (Exception e) {

			}
		}

		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

	/**
	 * Returns a fresh instance with no id and every column null.
	 */
	public Object createInstance() {
		TarmRequisito instance = new TarmRequisito();
		return instance;
	}

	/**
	 * The copy keeps the same id, so it equals the original; all fields are Strings, an Integer or
	 * an int, so nothing mutable is shared.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		TarmRequisito p = ( TarmRequisito ) this.clone();
		return p;
	}

	public String getDescripcioncorta() {
		return descripcioncorta;
	}

	public void setDescripcioncorta(String descripcioncorta) {
		this.descripcioncorta = descripcioncorta;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

}

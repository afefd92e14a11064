/*
 * JPA entity for table TARMREQUISITOPORTIPOTRAMITE, whose identity is a
 * TarmRequisitoPorTipoTramiteKey of crequisito and ctramite embedded as its id, plus three
 * optional string columns. find loads a row by that key. createInstance returns an object with an
 * empty key ready to be filled. cloneMe copies the key as well, so a copy can be re-keyed without
 * touching the original. Equality and hashing delegate to the key, so they depend on its parts
 * being set.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmRequisitoPorTipoTramite")
@Table(name = "TARMREQUISITOPORTIPOTRAMITE")
public class TarmRequisitoPorTipoTramite extends AbstractDataTransport implements java.io.Serializable,HibernateBean,java.lang.Cloneable, Log {

	@Transient
	private int							hashValue = 0;

	private static final long			serialVersionUID	= 1L;

	/**
	 * The key object itself is the id; its CREQUISITO and CTRAMITE columns are declared in the key
	 * class.
	 */
	@EmbeddedId
	private TarmRequisitoPorTipoTramiteKey	pk;

	// Columns --
	@Column(name = "DEPOSITOPORTRAMITE", nullable = true)
	private String						depositoportramite;

	@Column(name = "DEPOSITOPORCUSTODIO", nullable = true)
	private String						depositoporcustodio;

	@Column(name = "ACTIVE", nullable = true)
	private String						active;


	/** Default constructor. */
	public TarmRequisitoPorTipoTramite() {
		super();
	}

	/** Constructor with all elements, also if theres any null. */
	public TarmRequisitoPorTipoTramite(TarmRequisitoPorTipoTramiteKey pPk) {
		// Stores the given key instance as is, so later changes made through the caller's
		// reference also change this entity's id.
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches pKey.
	 */
	public static TarmRequisitoPorTipoTramite find( EntityManager pEntityManager , TarmRequisitoPorTipoTramiteKey pKey ) throws Exception {

		TarmRequisitoPorTipoTramite obj = ( TarmRequisitoPorTipoTramite ) pEntityManager.find( TarmRequisitoPorTipoTramite.class , pKey );
		return obj;
	}

	public TarmRequisitoPorTipoTramiteKey getPk() {
		return this.pk;
	}

	public void setPk( TarmRequisitoPorTipoTramiteKey pPk ) {
		this.pk = pPk;
	}

	public String getDepositoportramite() {
		return this.depositoportramite;
	}

	public void setDepositoportramite( String pDepositoportramite ) {
		this.depositoportramite = pDepositoportramite;
	}

	public String getDepositoporcustodio() {
		return this.depositoporcustodio;
	}

	public void setDepositoporcustodio( String pDepositoporcustodio ) {
		this.depositoporcustodio = pDepositoporcustodio;
	}

	public String getActive() {
		return this.active;
	}

	public void setActive( String pActive ) {
		this.active = pActive;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (! (rhs instanceof TarmRequisitoPorTipoTramite)) {
			return false;
		}
		TarmRequisitoPorTipoTramite that = ( TarmRequisitoPorTipoTramite ) rhs;
		// Delegates to the key's equals, which itself requires both key parts to be set on both
		// sides.
		if (this.getPk() == null || that.getPk() == null) {
			return false;
		}
		return this.getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Cached on first call. Hashing before the key is assigned stores the inherited hash, and
		// hashing a key whose parts are not yet set fixes the key's own cached value to that
		// partial state.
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
		// The pk field prints through the key's own toString, giving for example
		// pk=pk.crequisito=A;pk.ctramite=5;; followed by the other columns.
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

	public Object createInstance() {
		TarmRequisitoPorTipoTramite instance = new TarmRequisitoPorTipoTramite();
		// The empty key lets callers fill its parts through getPk() without a null check; both
		// parts start null.
		instance.setPk(new TarmRequisitoPorTipoTramiteKey());
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		TarmRequisitoPorTipoTramite p = ( TarmRequisitoPorTipoTramite ) this.clone();
		// Replaces the cloned reference with a copy of the key so the two entities do not share
		// one key object. pk must not be null here, or this line throws NullPointerException.
		p.setPk(( TarmRequisitoPorTipoTramiteKey ) this.pk.cloneMe());
		return p;
	}

}

/*
 * JPA entity for a TGENEFILESDETAIL row: one stored content version keyed by TgeneFilesDetailKey.
 * It carries a start timestamp, name, capture date, content type, description, extension, a size
 * value and the raw bytes in a LOB column. Identity and the cached hash come only from the key, so
 * two details with the same key are equal whatever their content. find loads a row by key,
 * createInstance gives an empty entity with an empty key, and cloneMe copies it with a separate
 * key object. The byte array is stored and returned exactly as given, with no copy made.
 */
package com.fp.persistence.pgeneral.image;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Contenido de un archivo con historia.
 */
@Entity(name = "TgeneFilesDetail")
@Table(name = "TGENEFILESDETAIL")
public class TgeneFilesDetail extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached key hash, excluded from persistence; 0 means it has not been computed yet.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Its columns are declared in TgeneFilesDetailKey. This entity reads it only through equals,
	 * hashCode and cloneMe.
	 */
	@EmbeddedId
	private TgeneFilesDetailKey pk;

	/**
	 * Full timestamp with time of day, unlike capturedate below, which is a java.sql.Date.
	 */
	@Column(name = "DATEFROM", nullable = true)
	private java.sql.Timestamp datefrom;

	@Column(name = "NAME", nullable = true)
	private String name;

	@Column(name = "CAPTUREDATE", nullable = true)
	private java.sql.Date capturedate;

	@Column(name = "CONTENTTYPE", nullable = true)
	private String contenttype;

	@Column(name = "DESCRIPTION", nullable = true)
	private String description;

	@Lob
	@Column(name = "IMAGE", nullable = true)
	private byte[] image;

	@Column(name = "EXTENSION", nullable = true)
	private String extension;

	/**
	 * Set on its own; setImage does not update it, so it matches image.length only if the caller
	 * keeps the two in step.
	 */
	@Column(name = "IMAGESIZE", nullable = true)
	private Integer imagesize;

	public TgeneFilesDetail() {
	}

	public TgeneFilesDetail(TgeneFilesDetailKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no detail row has this key.
	 */
	public static TgeneFilesDetail find(EntityManager pEntityManager, TgeneFilesDetailKey pKey) throws Exception {
		return pEntityManager.find(TgeneFilesDetail.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneFilesDetailKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneFilesDetailKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve datefrom
	 *
	 * @return datefrom
	 */
	public java.sql.Timestamp getDatefrom() {
		return datefrom;
	}

	/**
	 * Establece datefrom
	 *
	 * @param pDatefrom
	 */
	public void setDatefrom(java.sql.Timestamp pDatefrom) {
		datefrom = pDatefrom;
	}

	/**
	 * Devuelve name
	 *
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Establece name
	 *
	 * @param pName
	 */
	public void setName(String pName) {
		name = pName;
	}

	/**
	 * Devuelve capturedate
	 *
	 * @return capturedate
	 */
	public java.sql.Date getCapturedate() {
		return capturedate;
	}

	/**
	 * Establece capturedate
	 *
	 * @param pCapturedate
	 */
	public void setCapturedate(java.sql.Date pCapturedate) {
		capturedate = pCapturedate;
	}

	/**
	 * Devuelve contenttype
	 *
	 * @return contenttype
	 */
	public String getContenttype() {
		return contenttype;
	}

	/**
	 * Establece contenttype
	 *
	 * @param pContenttype
	 */
	public void setContenttype(String pContenttype) {
		contenttype = pContenttype;
	}

	/**
	 * Devuelve description
	 *
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Establece description
	 *
	 * @param pDescription
	 */
	public void setDescription(String pDescription) {
		description = pDescription;
	}

	/**
	 * Devuelve image
	 *
	 * @return image
	 */
	public byte[] getImage() {
		return image;
	}

	/**
	 * Establece image
	 *
	 * @param pImage
	 */
	public void setImage(byte[] pImage) {
		// Keeps the caller's array itself, so later changes to that array show up in the entity,
		// and getImage hands back the same array.
		image = pImage;
	}

	/**
	 * Devuelve extension
	 *
	 * @return extension
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * Establece extension
	 *
	 * @param pExtension
	 */
	public void setExtension(String pExtension) {
		extension = pExtension;
	}

	/**
	 * Devuelve imagesize
	 *
	 * @return imagesize
	 */
	public Integer getImagesize() {
		return imagesize;
	}

	/**
	 * Establece imagesize
	 *
	 * @param pImagesize
	 */
	public void setImagesize(Integer pImagesize) {
		imagesize = pImagesize;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneFilesDetail)) {
			return false;
		}
		TgeneFilesDetail that = (TgeneFilesDetail) rhs;
		// A null key on either side makes the details unequal, whatever their content.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Only the key feeds the hash, so large image data never affects it. The hash is
			// computed once and kept.
			hashValue = (getPk() == null) ? super.hashCode() : getPk().hashCode();
		}
		return hashValue;
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString () {
		String data = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// The image array prints through default array-to-string conversion, such as [B@
				// followed by a hex hash, not its bytes. A null field prints as null.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneFilesDetail instance = new TgeneFilesDetail();
		// Blank key so its fields can be filled through getPk() before a lookup or write.
		instance.setPk(new TgeneFilesDetailKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneFilesDetail p = (TgeneFilesDetail) this.clone();
		// Requires a non-null pk, or a NullPointerException is thrown. The copy gets a key object
		// of its own.
		p.setPk((TgeneFilesDetailKey) pk.cloneMe());
		return p;
	}
}

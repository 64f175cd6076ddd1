CREATE TABLE IF NOT EXISTS project (
	id VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS project_structure (
	id VARCHAR(64) PRIMARY KEY,
	project_id VARCHAR(255),
	name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_project_work_point (
	id VARCHAR(64) PRIMARY KEY,
	project_id VARCHAR(255),
	name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_unit_project (
	id VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	member_a VARCHAR(255),
	member_a_type VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_unit_project_decompose (
	id VARCHAR(64) PRIMARY KEY,
	project_id VARCHAR(255),
	unit_project_id VARCHAR(255),
	decompose_id VARCHAR(255),
	parent_id VARCHAR(255),
	name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_decompose (
	id VARCHAR(64) PRIMARY KEY,
	parent_id VARCHAR(255),
	name VARCHAR(255),
	code VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_participation_org (
	id VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	belong_to VARCHAR(255),
	belong_to_type VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_rel (
	id VARCHAR(64) PRIMARY KEY,
	member_a VARCHAR(255),
	member_a_type VARCHAR(255),
	member_b VARCHAR(255),
	member_b_type VARCHAR(255),
	relationship_type VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS hy_resources (
	id VARCHAR(64) PRIMARY KEY,
	application_id VARCHAR(255),
	folder_id VARCHAR(255),
	parent_id VARCHAR(255),
	name VARCHAR(255),
	url VARCHAR(255),
	hidden BOOLEAN,
	sort INT
);

CREATE TABLE IF NOT EXISTS hy_res_rel (
	id VARCHAR(64) PRIMARY KEY,
	application_id VARCHAR(255),
	folder_id VARCHAR(255),
	resource_id VARCHAR(255),
	parent_id VARCHAR(255),
	name VARCHAR(255),
	sort INT
);

CREATE TABLE IF NOT EXISTS application (
	id VARCHAR(64) PRIMARY KEY,
	parent_id VARCHAR(255),
	name VARCHAR(255),
	type VARCHAR(255),
	status VARCHAR(255),
	sort INT,
	folder_id VARCHAR(255),
	project_id VARCHAR(255),
	source_id VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS application_history (
	id VARCHAR(64) PRIMARY KEY,
	application_id VARCHAR(255),
	name VARCHAR(255),
	type VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS login_record (
	id VARCHAR(64) PRIMARY KEY,
	user_name VARCHAR(255),
	login_ip VARCHAR(255),
	custom_tag VARCHAR(255),
	login_time VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS portal_info (
	id VARCHAR(64) PRIMARY KEY,
	name VARCHAR(255),
	content CLOB,
	is_default BOOLEAN,
	sort INT
);
